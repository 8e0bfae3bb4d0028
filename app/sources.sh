#!/bin/sh
# Links the source files and folders that sources.txt names (paths under src/main/java) into target/src,
# the only source folder the compilers read, so the build takes what compiles so far.
# Arguments: the build folder (default target) and the list (default sources.txt).
set -e
cd "$(dirname "$0")"
out=$(realpath -m "${1:-target}"); list=$(realpath "${2:-sources.txt}"); src=$(realpath ../src/main/java)
rm -rf "$out/src"; mkdir -p "$out/src"
grep -v '^\s*#' "$list" | grep -v '^\s*$' | while read -r p; do
  if [ -d "$src/$p" ]; then
    (cd "$src" && find "$p" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
      mkdir -p "$out/src/$(dirname "$f")"; ln -sf "$src/$f" "$out/src/$f"; done
  else
    mkdir -p "$out/src/$(dirname "$p")"; ln -sf "$src/$p" "$out/src/$p"
  fi
done
