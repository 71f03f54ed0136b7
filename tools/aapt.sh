#!/bin/bash
# 1) unzip each AAR copied by maven-dependency-plugin into its own folder,
# 2) extract its classes.jar (and libs/*.jar) into target/classes (main AARs) or target/test-classes (test AARs),
# 3) compile the app's res together with every AAR's res/ with Debian's aapt (v1, Android 10),
#    writing R.java for the app package and every AAR package, and the resource apk.
# Usage: tools/aapt.sh <basedir> <build-dir>
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?build dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN="$OUT/generated-sources/r"
AARS="$OUT/aars"
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

unpack() { # <copied aar tree> <unzipped aar tree> <classes dir>
  local src=$1 dst=$2 classes=$3
  mkdir -p "$classes"
  [ -d "$src" ] || return 0
  find "$src" -name '*.aar' | sort | while IFS= read -r aar; do
    local rel=${aar#"$src"/}; local dir="$dst/${rel%.aar}"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi  # 11: jar holds only META-INF
    done
  done
}
unpack "$OUT/aar-files/main" "$AARS/main" "$OUT/classes"
unpack "$OUT/aar-files/test" "$AARS/test" "$OUT/test-classes"

args=()
pkgs=()
while IFS= read -r man; do
  dir=$(dirname "$man")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
  fi
done < <(find "$AARS/main" -name AndroidManifest.xml | sort)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN" "$OUT/resources.ap_"
mkdir -p "$GEN"
set -x
aapt package -f -m \
  --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
