#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unpacks the AARs that Maven copied to
# target/aar, puts their classes where javac and the tests find them (target/classes), and runs
# Debian's aapt over the app's and the AARs' resources. It writes R.java for com.bellarel.kotos and
# for each AAR's package, and target/kotos.ap_, the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf $out/aar-x $out/generated-sources/r
mkdir -p $out/classes $out/generated-sources/r
res=() pkgs=()
for aar in $out/aar/*.aar; do
  d=$out/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d $out/classes
  done
  rm -rf $out/classes/META-INF
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $out/generated-sources/r -F $out/kotos.ap_
