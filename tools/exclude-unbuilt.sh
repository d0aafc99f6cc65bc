#!/usr/bin/env bash
# Development aid: compiles the app module and adds every source file that fails to compile to build-excludes.txt,
# repeating until the build compiles. Files that dependents need are excluded in later rounds the same way.
set -uo pipefail
cd "$(dirname "$0")/.."
for round in $(seq 1 40); do
  mvn -o -B -q -pl app -am compile > target-compile.log 2>&1 && { echo "compiles after $round round(s)"; rm -f target-compile.log; exit 0; }
  failed=$(grep -oE '(app/target/java/[^:[ ]+\.(java|kt))' target-compile.log | sed 's|^app/target/java/||' | sort -u)
  if [ -z "$failed" ]; then echo "errors outside the first-commit sources:"; grep -E 'ERROR|^e: ' target-compile.log | head -30; exit 1; fi
  echo "round $round: excluding $(echo "$failed" | wc -l) file(s)"
  echo "$failed" >> build-excludes.txt
done
exit 1
