#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aars
# (their jars into target/classes, test ones into target/test-classes), then has aapt make R and
# the resource apk that Robolectric loads.
set -e
t=target
fw=/usr/share/android-framework-res/framework-res.apk
unpack() { # $1 = main or test, $2 = classes folder
  mkdir -p "$2"
  [ -f "$2/.aars" ] && return
  for a in $t/aars/$1/*.aar; do
    d=$t/aar/$1/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$2" || [ $? = 11 ]; }
    done
  done
  touch "$2/.aars"
}
unpack main $t/classes
unpack test $t/test-classes
if [ -f $t/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $t/aars/main -newer $t/resources.ap_)" ]; then
  exit 0
fi
res=() pkgs=()
for d in $t/aar/main/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $fw \
  -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
