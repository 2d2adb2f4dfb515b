#!/usr/bin/env bash
# Starts the app (MainActivity under Robolectric, with the stand-ins of stubs/host) and reads commands
# from stdin; see README.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp target/test-classes:target/classes:"$(cat target/cp.txt)" host.Launch
