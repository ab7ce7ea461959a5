/*
 * Plays one YouTube video: onCreate reads the video_id extra, initializes the player view with the
 * API key from resources and receives the result through the two OnInitializedListener callbacks.
 * A successful new player cues the video held in videoId. Taps on the featured thumbnail are
 * handled by YoutubeClickListener.
 */
package recipes.cooking.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Starts empty and is replaced by the extra, which is null if the extra is absent.
     */
    public String videoId = "";

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Recoverable errors show the library's own error dialog with request code 1; others only
        // show a long toast with the result text.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, 1).show();
        } else {
            String errorMessage = result.toString();
            Toast.makeText(this, "YouTubePlayer.onInitializationFailure(): " + errorMessage,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        if (!wasRestored) {
            // A restored player is left untouched; videoId is cued only for a new player.
            player.cueVideo(videoId);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_video);
        videoId = getIntent().getStringExtra("video_id");

        YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youtubeplayerview);
        youTubeView.initialize(getString(R.string.youtube_api_key), this);

        // Routes the launch intent through onNewIntent so that the first intent and later ones set
        // videoId the same way.
        onNewIntent(getIntent());
        findViewById(R.id.featuredThumbnail).setOnClickListener(new YoutubeClickListener(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A finishing activity keeps its current videoId.
        if (!isFinishing()) {
            videoId = intent.getStringExtra("video_id");
        }
    }
}
