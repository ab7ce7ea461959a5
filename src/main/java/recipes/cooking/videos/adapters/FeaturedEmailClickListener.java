/*
 * Click handler for a featured feedback item: it logs an analytics event with the email subject,
 * then starts a feedback email with the same subject.
 */
package recipes.cooking.videos.adapters;

import android.view.View;

import recipes.cooking.videos.MainApplication;
import recipes.cooking.videos.AppUtils;
import recipes.cooking.videos.models.Featured;

class FeaturedEmailClickListener implements View.OnClickListener {

    final FeedAdapter adapter;
    final Featured featured;

    FeaturedEmailClickListener(FeedAdapter adapter, Featured featured) {
        this.adapter = adapter;
        this.featured = featured;
    }

    @Override
    public void onClick(View v) {
        try {
            // Tracking comes first here, so if it throws, the email is never started; a failure in
            // either step is printed and swallowed.
            MainApplication.getInstance().trackEvent(
                    adapter.getContext(),
                    "Featured",
                    "EmailFeedback",
                    featured.getEmailFeedbackSubject()
            );
            AppUtils.sendFeedbackEmail(adapter.getContext(), featured.getEmailFeedbackSubject());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
