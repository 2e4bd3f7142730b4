# Unpacks each AAR that copy-dependencies left in target/aars: its classes go into target/classes
# (so they are on the compile and test class paths), and its res/ and package go to one aapt run
# that builds R and the resource table for the app.
set -e
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/aapt $t/generated-sources/r
res=() pkgs=()
for aar in $t/aars/*.aar; do
  d=$t/aapt/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "../../../$aar")
  [ -f "$d/classes.jar" ] && (cd $t/classes && jar xf "../../$d/classes.jar")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf $t/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/aapt/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
