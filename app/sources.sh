#!/bin/sh
# Links the source files and folders that the lists in sources/ name (paths under src/main/java; a line starting
# with stubs/ names a source root of stand-ins, e.g. stubs/libs) into target/src, the only source folder the
# compilers read, so the build takes what compiles so far.
# Arguments: the build folder (default target) and a list file or folder of lists (default sources/).
set -e
cd "$(dirname "$0")"
out=$(realpath -m "${1:-target}"); list=$(realpath "${2:-sources}"); top=$(realpath ..)
rm -rf "$out/src"; mkdir -p "$out/src"
[ -d "$list" ] && list="$list/*.txt"
cat $list | grep -v '^\s*#' | grep -v '^\s*$' | while read -r p; do
  case "$p" in stubs/*) src=$top/$p; p=.;; *) src=$top/src/main/java;; esac
  if [ -d "$src/$p" ]; then
    (cd "$src" && find "$p" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
      mkdir -p "$out/src/$(dirname "$f")"; ln -sf "$src/$f" "$out/src/$f"; done
  else
    mkdir -p "$out/src/$(dirname "$p")"; ln -sf "$src/$p" "$out/src/$p"
  fi
done
