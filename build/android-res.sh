#!/usr/bin/env bash
# Unpacks the AAR libraries (classes onto the class paths, res to aapt), makes R and the resources
# apk with Debian's aapt, and writes the config that Robolectric reads.
set -euo pipefail
base="$1"; target="$2"
fw=/usr/share/android-framework-res/framework-res.apk
manifest="$base/src/main/AndroidManifest.xml"
unpacked="$target/aar"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages="net.qnet.vcon"
for scope in main test; do
  [ -d "$target/aars/$scope" ] || continue
  classes="$target/classes"; [ "$scope" = test ] && classes="$target/test-classes"
  for aar in "$target/aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar); dir="$unpacked/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      # aapt 10 reads neither <id name=".."/> in values nor a format on android: attrs in a styleable.
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        # Layouts may refer to their own ids before declaring them: declare every id of R.txt.
        if [ -f "$dir/R.txt" ] && [ -d "$dir/res/layout" ]; then
          mkdir -p "$dir/res/values"
          { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
            declared=$( (grep -rhoE 'name="[^"]+"' "$dir/res"/values* || true) | sed -E 's/.*name="([^"]+)"/\1/' | sort -u)
            awk '$2=="id"{print $3}' "$dir/R.txt" | sort -u | comm -23 - <(echo "$declared") | sed 's#.*#<item type="id" name="&"/>#'
            echo '</resources>'; } > "$dir/res/values/aapt-ids.xml"
        fi
      fi
    fi
    # Classes, and the Kotlin module files that make top-level functions visible to kotlinc.
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    if [ "$scope" = main ] && [ -s "$dir/R.txt" ]; then
      pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages="$packages:$pkg"
    fi
  done
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$fw" -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.pridelor.vcon
PROPS
