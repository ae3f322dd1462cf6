#!/bin/sh -e
# Compiles the app and packs its resources, with R.java's ids, into target/app.ap_.
V=14-robolectric-10818077
J=target/android-all-$V.jar
D=src/main/java/com/ralnerex/science18731
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$V -DoutputDirectory=target
javac -d target/classes -cp $J $D/*.java
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{n=$4; sub(/;/,"",$6)
  if (t=="style") {sub(/^Base_/,"Base.",n); sub(/Theme_/,"Theme.",n)}
  if (t=="id") print "<item type=\"id\" name=\"" n "\"/>"
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
  $D/R.java > target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $J -F target/app.ap_
