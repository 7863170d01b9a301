#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path, links the app's and libraries' resources with
# aapt into R classes and a resource APK for Robolectric, and builds the .db assets from their SQL.
set -euo pipefail
root=$(pwd)
t=$root/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-x"
res_args=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  d=$t/aar-x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$t/classes" && jar xf "$j")
  done
  rm -rf "$t/classes/META-INF"
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# The framework com.agile.frame is a library of the app: its R gets the app's linked ids, as in a real build.
pkgs+=(com.agile.frame)
extra=$(IFS=:; echo "${pkgs[*]}")
# Assets: the plain files as they are, each database built from its SQL text.
rm -rf "$t/assets" && mkdir -p "$t/assets" && cp -r src/main/assets/. "$t/assets/"
for sql in src/main/dbsql/*.sql; do
  [ -e "$sql" ] || continue
  python3 -c 'import sqlite3,sys; c=sqlite3.connect(sys.argv[2]); c.executescript(open(sys.argv[1],encoding="utf-8").read()); c.commit()' \
    "$sql" "$t/assets/$(basename "$sql" .sql)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A "$t/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --custom-package com.pelvivel.jilsli --extra-packages "$extra" \
  -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.pelvivel.jilsli
PROPS
