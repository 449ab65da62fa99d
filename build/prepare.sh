#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources). Selects the sources the README does not leave out,
# unpacks the AARs that copy-dependencies put in target/aars, and makes R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

# Sources: src/main/java and stubs/java, less each path or glob in the README's left-out list.
rm -rf "$T/src-selected"
mkdir -p "$T/src-selected"
cp -r src/main/java/. "$T/src-selected/"
if [ -d stubs/java ]; then cp -r stubs/java/. "$T/src-selected/"; fi
sed -n '/^## Left out of the build/,/^## [^L]/p' README.md | grep '^- `' | sed 's/`:.*/`/' \
  | grep -o '`[^`]*`' | tr -d '`' > "$T/left-out.txt" || true
(
  cd "$T/src-selected"
  shopt -s globstar nullglob
  while read -r pattern; do
    # shellcheck disable=SC2086
    rm -rf -- $pattern
  done < "../left-out.txt"
)

# AARs: classes (and libs/*.jar) into target/classes, res for aapt, their R packages.
mkdir -p "$T/classes" "$T/aar"
res_args=()
packages=()
for aar in "$T"/aars/*/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'; fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads <id name="x"/> only as <item type="id" name="x"/>, and an android: attr
      # only without a format.
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    fi
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# The app's R also stands in each other package the code imports R from.
packages+=(alarmduration welcome iam iamwebview tabs app.subscribe app.synotro app.resources)
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# Robolectric reads the merged resources from here.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=and.audm
PROPS
