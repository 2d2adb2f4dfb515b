#!/usr/bin/env bash
# Build step (generate-sources): lays out the main sources, puts the AARs' classes on the class
# path and makes R with Debian's aapt. $1 = the pom's list of src/main/java paths kept out of the build.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
# 1. Main sources: src/main/java less the paths kept out, plus stubs/ less the host stand-ins.
rm -rf "$t/src-main"; mkdir -p "$t/src-main"
cp -r "$base/src/main/java/." "$t/src-main/"
for p in $1; do rm -rf "${t:?}/src-main/$p"; done
(cd "$base/stubs" && find . -path ./host -prune -o -type f \( -name '*.java' -o -name '*.kt' \) -print) |
  while read -r f; do mkdir -p "$t/src-main/$(dirname "$f")"; cp "$base/stubs/$f" "$t/src-main/$f"; done
# 2. AAR classes into target/classes (main) and target/test-classes (test only); library res kept.
unpack() { # $1 = aar folder, $2 = classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar-x/$(basename "$aar" .aar)
    [ "$1" = "$t/aar/test" ] && [ -e "$t/aar/main/$(basename "$aar")" ] && continue
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -qo "$aar" -d "$d" || true
    fi
    mkdir -p "$2"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$2" && unzip -qo "$j" -x "META-INF/MANIFEST.MF" 2>/dev/null || true); fi
    done
  done
}
unpack "$t/aar/main" "$t/classes"
if [ -d "$t/aar/test" ]; then unpack "$t/aar/test" "$t/test-classes"; fi
# 3. Library res made readable by aapt 1, then R for the app and the libraries.
resargs=(-S "$base/src/main/res"); pkgs=()
for d in "$t"/aar-x/*/; do
  [ -d "$d/res" ] || continue
  case "$(basename "$d")" in androidx.test*|*espresso*) continue ;; esac
  if [ ! -f "$d/.fixed" ]; then
    grep -rl --include='*.xml' -e '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' || true
    grep -rl --include='*.xml' -e 'android:lStar' "$d/res" | xargs -r sed -i '/android:lStar/d' || true
    touch "$d/.fixed"
  fi
  resargs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
mkdir -p "$t/generated-sources/aapt" "$t/assets"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${resargs[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$t/generated-sources/aapt" -F "$t/resources.ap_"
