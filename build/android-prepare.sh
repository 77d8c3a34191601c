#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs that Maven copied to $1, puts their
# classes into the output folder $2 (javac and the tests see it), and links the app's resources with
# theirs through Debian's aapt: R for the app and every AAR package with resources into $3, and the
# resources apk $4 that Robolectric reads. $5 is the framework-res.apk to link against; $6 names the
# AARs (space-separated) whose classes alone are used, their resources left out.
set -euo pipefail
aars=$1 classes=$2 rdir=$3 apk=$4 framework=$5 classes_only=" ${6:-} "
mkdir -p "$classes" "$rdir"
res=() pkgs=()
for f in "$aars"/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j" && rm -rf META-INF)
  done
  if [ -d "$d/res" ] && [[ $classes_only != *" $(basename "$d") "* ]]; then
    # Debian's aapt reads ids only in the <item type="id"> form.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$rdir" -F "$apk" --extra-packages "$extra"
