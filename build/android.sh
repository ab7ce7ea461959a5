#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpacks the AARs that the build copied into target/<kind>
# into the class folder, and for the main code makes R with Debian's aapt from the app's and
# the AARs' resources.  Usage: build/android.sh main|test
set -e
cd "$(dirname "$0")/.."
if [ "$1" = main ]; then aars=target/aars; classes=target/classes; else aars=target/test-aars; classes=target/test-classes; fi
mkdir -p target/generated-sources/r "$classes"
res=""
pkgs=""
for a in "$aars"/*.aar; do
  d="$aars/$(basename "$a" .aar)"
  rm -rf "$d"
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$classes" -x 'META-INF/*'; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes" -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
if [ "$1" = main ]; then
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "${pkgs#:}"
fi
