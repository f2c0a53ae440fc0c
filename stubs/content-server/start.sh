#!/bin/bash
# Starts the content server stand-in (ContentServer.java) in the background on 127.0.0.1:443,
# making its self-signed key and trust store under keys/ on first use. Idempotent.
# `bash stubs/content-server/start.sh stop` stops the server it started.
# The JVM that runs the app then needs (paths relative to the repository root):
#   -Djdk.net.hosts.file=stubs/content-server/hosts
#   -Djavax.net.ssl.trustStore=stubs/content-server/keys/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit
set -e
cd "$(dirname "$0")"
K=keys PASS=changeit
running() { [ -f $K/server.pid ] && kill -0 "$(cat $K/server.pid)" 2>/dev/null; }
if [ "$1" = stop ]; then
  running && kill "$(cat $K/server.pid)" && echo "content server stopped"
  rm -f $K/server.pid; exit 0
fi
if running && grep -q "ready" $K/server.log; then echo "content server already running (pid $(cat $K/server.pid))"; exit 0; fi
mkdir -p $K
if [ ! -f $K/server.p12 ] || [ ! -f $K/trust.p12 ]; then
  rm -f $K/server.p12 $K/trust.p12 $K/cert.pem
  keytool -genkeypair -noprompt -alias content -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=files.example" -ext "SAN=dns:files.example,dns:content.example" \
    -storetype PKCS12 -keystore $K/server.p12 -storepass $PASS
  keytool -exportcert -rfc -alias content -keystore $K/server.p12 -storepass $PASS -file $K/cert.pem
  keytool -importcert -noprompt -alias content -file $K/cert.pem -storetype PKCS12 -keystore $K/trust.p12 -storepass $PASS
fi
nohup java ContentServer.java files $K/server.p12 $PASS < /dev/null > $K/server.log 2>&1 &
echo $! > $K/server.pid
for i in $(seq 1 120); do
  if grep -q "ready" $K/server.log; then cat $K/server.log; exit 0; fi
  running || break
  sleep 0.5
done
echo "content server failed to start:" >&2; cat $K/server.log >&2; exit 1
