#!/usr/bin/env bash
# Maven puts no AAR on a class path: fetch the Android libraries flat, unzip their classes into target/classes,
# and link all resources with Debian's aapt into R and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target A=$PWD/target/aar APP=garvidor.companyapp.training R=$PWD/target/generated-sources/r
LIBS="com.google.android.material:material:1.2.1:aar
com.github.rey5137:material:1.3.1:aar
io.github.inflationx:viewpump:2.0.3:aar
com.jakewharton:butterknife:10.2.3:aar
com.jakewharton:butterknife-runtime:10.2.3:aar
androidx.appcompat:appcompat:1.2.0:aar
androidx.appcompat:appcompat-resources:1.2.0:aar
androidx.recyclerview:recyclerview:1.1.0:aar
androidx.viewpager2:viewpager2:1.0.0:aar
androidx.fragment:fragment:1.1.0:aar
androidx.activity:activity:1.0.0:aar
androidx.core:core:1.3.0:aar
androidx.annotation:annotation:1.8.1
androidx.annotation:annotation-experimental:1.0.0:aar
androidx.annotation:annotation-jvm:1.8.1
androidx.arch.core:core-common:2.1.0
androidx.arch.core:core-runtime:2.0.0:aar
androidx.cardview:cardview:1.0.0:aar
androidx.collection:collection:1.1.0
androidx.coordinatorlayout:coordinatorlayout:1.1.0:aar
androidx.cursoradapter:cursoradapter:1.0.0:aar
androidx.customview:customview:1.0.0:aar
androidx.drawerlayout:drawerlayout:1.0.0:aar
androidx.interpolator:interpolator:1.0.0:aar
androidx.lifecycle:lifecycle-common:2.1.0
androidx.lifecycle:lifecycle-livedata:2.0.0:aar
androidx.lifecycle:lifecycle-livedata-core:2.0.0:aar
androidx.lifecycle:lifecycle-runtime:2.1.0:aar
androidx.lifecycle:lifecycle-viewmodel:2.1.0:aar
androidx.loader:loader:1.0.0:aar
androidx.savedstate:savedstate:1.0.0:aar
androidx.transition:transition:1.2.0:aar
androidx.vectordrawable:vectordrawable:1.1.0:aar
androidx.vectordrawable:vectordrawable-animated:1.1.0:aar
androidx.versionedparcelable:versionedparcelable:1.1.0:aar
androidx.viewpager:viewpager:1.0.0:aar
com.jakewharton:butterknife-annotations:10.2.3
org.jetbrains:annotations:13.0
org.jetbrains.kotlin:kotlin-stdlib:1.7.10
org.jetbrains.kotlin:kotlin-stdlib-common:1.7.10
androidx.test:monitor:1.8.0:aar
androidx.test.espresso:espresso-idling-resource:3.7.0:aar"
mkdir -p $A $R
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v t; do echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>
<type>${t:-jar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done <<< "$LIBS"; echo '</dependencies></project>'; } > $A/pom.xml
mvn -q -B -f $A/pom.xml dependency:copy-dependencies -DoutputDirectory=.
RES=() PKGS=()
while IFS=: read -r g a v t; do
  if [ "$t" = aar ]; then
    d=$A/$a-$v; rm -rf $d; unzip -qo $d.aar -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    [ -d $d/res ] && RES+=(-S $d/res)
    [ -s $d/R.txt ] && PKGS+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
  else unzip -qo $A/$a-$v.jar -d $T/classes; fi
done <<< "$LIBS"
rm -f $T/classes/module-info.class
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $R -F $T/resources.ap_
# Each library's R extends the app's: the JVM finds the static fields through the superclass.
sed -i 's/public static final class/public static class/' $R/${APP//.//}/R.java
types=$(grep -o 'public static class [a-z]*' $R/${APP//.//}/R.java | cut -d' ' -f4)
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p $R/${p//.//}
  { echo "package $p; public final class R {"
    for t in $types; do echo "public static final class $t extends $APP.R.$t {}"; done; echo "}"; } > $R/${p//.//}/R.java
done
