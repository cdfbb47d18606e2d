#!/bin/sh
# Stand-in tooling (not the app's code): runs the eleven *SdkTest programs against the stand-in
# server on 127.0.0.1:8081, starting it first unless one already answers there. The server's log
# lines (each call and its reply) are shown after each program.
# Usage: stubs/run-sdk-tests.sh          run the programs
#        stubs/run-sdk-tests.sh server   only start the stand-in server (foreground, 127.0.0.1:8081)
# (BUILD_DIR=... to build elsewhere than target/)
set -e
cd "$(dirname "$0")/.."
B=${BUILD_DIR:-target}
mvn -B -ntp -o -q compile dependency:build-classpath -Dmdep.outputFile="$B/sdk-classpath.txt" -Dbuild.dir="$B"
CP="$B/classes:$(cat "$B/sdk-classpath.txt")"
[ "$1" = server ] && exec java -cp "$CP" standin.server.HealthServer 8081
LOG="$B/standin-server.log"
up() { curl -s -o /dev/null http://127.0.0.1:8081/conf/o2o-health/0/; }
if ! up; then
  java -cp "$CP" standin.server.HealthServer 8081 > "$LOG" 2>&1 &
  SERVER=$!
  trap 'kill $SERVER' EXIT
  for i in 1 2 3 4 5 6 7 8 9 10; do up && break; sleep 1; done
fi
for p in apps.AppBaseServiceSdkTest apps.AppHeadLineServiceSdkTest goods.AppGoodsManagerServiceSdkTest \
    goods.AppPageHomeServiceSdkTest goods.AppSearchServiceSdkTest healths.AppKnowledgeServiceSdkTest \
    healths.AppMedicNoticeServiceSdkTest healths.AppSelfdiagServiceSdkTest order.AppOrderManagerServiceSdkTest \
    order.AppShoppingCartServiceSdkTest user.AppShoppingCartServiceSdkTest; do
  echo "=== $p"
  SEEN=$(cat "$LOG" 2>/dev/null | wc -l)
  java -cp "$CP" standin.server.SdkRunner "com.jalnedex.o2o.health.$p"
  [ -n "$SERVER" ] && tail -n +"$((SEEN + 1))" "$LOG" | grep '^\[stand-in\]' || true
done
