// Run by gmavenplus-plugin:execute in phase `initialize` (after dependency resolution, before compile).
// Bound by gmavenplus: project, session, log, and each <property> of the pom configuration by name.
//  0. src/main/java less the files listed in not-built.txt is copied to the source directory
//     (target/app-src); stubs/ is a second source root.
//  1. Every dependency backed by an AAR goes on the compile/test classpath as its classes.jar:
//     - type=aar nodes: artifact.file := jar twin (or classes.jar extracted to target/aars), handler := on classpath
//     - type=jar nodes of AAR modules already point at the jar twin made by build/aar-twins.py
//  2. res/ + AndroidManifest.xml of each AAR are extracted to target/aars/<g>/<a>/
//  3. Debian's aapt (v1) makes R.java for the app package and for every library package that has
//     resources (--extra-packages), plus a binary resource apk, from src/main/res + all AAR res dirs.
//  4. target/generated-test-resources/aapt/com/android/tools/test_config.properties tells Robolectric
//     where the resource apk and the manifest are (the same file AGP writes for unit tests).
//  5. the Compose compiler plugin jar is "unshaded" with ASM for kotlin-maven-plugin (see the end).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def p = { String k -> binding.hasVariable(k) ? binding.getVariable(k)?.toString() : project.properties.getProperty(k) }
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aars')
File genSrc = new File(target, 'generated-sources/aapt')
File genTestRes = new File(target, 'generated-test-resources/aapt')
File apk = new File(target, 'aapt/resources.ap_')

// 0. the sources the build compiles
File appSrc = new File(project.build.sourceDirectory), javaSrc = new File(p('javaSrc'))
Set<String> left = new File(p('notBuilt')).readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
appSrc.deleteDir()
javaSrc.eachFileRecurse { File f ->
    String rel = javaSrc.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (f.isFile() && !left.contains('src/main/java/' + rel)) {
        File out = new File(appSrc, rel)
        out.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), out.toPath())
    }
}
project.addCompileSourceRoot(p('stubs'))

def onClasspath = new DefaultArtifactHandler('aar')
onClasspath.extension = 'jar'
onClasspath.language = 'java'
onClasspath.addedToClasspath = true

// extract selected entries of an AAR once (re-extracted when the .aar is newer than the stamp)
def extract = { File aar, File dir, Closure<Boolean> want ->
    File stamp = new File(dir, '.extracted')
    if (stamp.exists() && stamp.lastModified() >= aar.lastModified()) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory || !want(e.name)) return
            File out = new File(dir, e.name)
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
        }
    }
    stamp.text = aar.path
}

def libs = [:]   // "g:a" -> [res: File, pkg: String]
project.artifacts.each { a ->
    File f = a.file
    if (f == null) return
    File aar = null
    if (a.type == 'aar') {
        aar = f
        File twin = new File(f.parentFile, f.name.replaceAll(/\.aar$/, '.jar'))
        File jar = twin
        if (!twin.isFile()) {  // no twin: take classes.jar out of the AAR
            File d = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}-classes")
            extract(aar, d) { String n -> n == 'classes.jar' }
            jar = new File(d, 'classes.jar')
        }
        a.file = jar
        a.artifactHandler = onClasspath
    } else if (f.name.endsWith('.jar')) {
        File sib = new File(f.parentFile, f.name.replaceAll(/\.jar$/, '.aar'))
        if (sib.isFile()) aar = sib
    }
    if (aar == null) return
    String key = "${a.groupId}:${a.artifactId}"
    if (libs.containsKey(key)) return
    File d = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    extract(aar, d) { String n -> n.startsWith('res/') || n == 'AndroidManifest.xml' || n == 'R.txt' }
    File res = new File(d, 'res')
    File mf = new File(d, 'AndroidManifest.xml')
    String pkg = mf.isFile() ? ((mf.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }) : null
    boolean hasRes = res.isDirectory() && res.listFiles().length > 0
    boolean hasSymbols = new File(d, 'R.txt').with { isFile() && length() > 0 }
    libs[key] = [res: hasRes ? res : null, pkg: (hasRes || hasSymbols) ? pkg : null]
}

// aapt v1 (Android 10) + framework-res.apk of API 29 does not know attributes added after API 29.
// androidx.core >= 1.7 references android:lStar (API 31) in its ColorStateListItem styleable: drop it.
// aapt2-only syntax in values files: <id name="x"/> -> <item name="x" type="id"/>.
def patchRes = { File res ->
    res.eachFileRecurse { File x ->
        if (!x.name.endsWith('.xml')) return
        String t = x.text
        String u = t.replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
                    .replaceAll(/\s*android:lStar="[^"]*"/, '')
                    .replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
        if (u != t) x.text = u
    }
}
libs.values().each { if (it.res) patchRes(it.res) }

// The manifest with its ${applicationId} placeholder filled, as a manifest merger would leave it.
// Robolectric (binary resources mode) reads the package, activities included, from the apk's manifest.
String appPkg = p('applicationId')
File merged = new File(target, 'aapt/AndroidManifest.xml')
merged.parentFile.mkdirs()
merged.text = new File(p('mainManifest')).text.replace('${applicationId}', appPkg)
String appManifest = merged.path
// Packages whose R class is a source file of the project keep it (and its ids); aapt makes the others.
def ownR = p('ownRClasses').split(',') as List
def extraPkgs = libs.values().collect { it.pkg }.findAll { it && it != appPkg && !ownR.contains(it) }.unique().sort()

genSrc.deleteDir(); genSrc.mkdirs(); apk.parentFile.mkdirs()
def cmd = [p('aapt'), 'package', '-f', '-m', '--auto-add-overlay',
           '-M', appManifest,
           '-I', p('frameworkRes'),
           '-J', genSrc.path,
           '-F', apk.path]
File mainRes = new File(p('mainRes'))
if (mainRes.isDirectory()) cmd += ['-S', mainRes.path]
libs.values().each { if (it.res) cmd += ['-S', it.res.path] }
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
log.info("aapt: ${libs.count { it.value.res }} library res dirs, R for ${appPkg} + ${extraPkgs.size()} library packages")
log.debug(cmd.join(' '))
def proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
String out = proc.inputStream.text
int rc = proc.waitFor()
if (out.trim()) log.info(out.readLines().take(60).join('\n'))
if (rc != 0) throw new IllegalStateException("aapt failed with exit code ${rc}")
project.addCompileSourceRoot(genSrc.path)

File cfg = new File(genTestRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${appManifest}
android_resource_apk=${apk.path}
android_custom_package=${appPkg}
"""
project.addTestResource(new Resource(directory: genTestRes.path))

// 5. kotlin-maven-plugin runs the *unshaded* kotlin-compiler (com.intellij.*), but the registry only serves
//    kotlin-compose-compiler-plugin-embeddable, compiled against the shaded org.jetbrains.kotlin.com.intellij.*
//    (using it as is fails with NoClassDefFoundError: org/jetbrains/kotlin/com/intellij/util/keyFMap/KeyFMap).
//    Remap those references back with ASM.
File cpIn = new File(p('composePluginIn')), cpOut = new File(p('composePluginOut'))
if (!(cpOut.isFile() && cpOut.lastModified() >= cpIn.lastModified())) {
    String shaded = 'org/jetbrains/kotlin/com/intellij/'
    def remapper = new Remapper() {
        @Override String map(String name) { name.startsWith(shaded) ? name.substring('org/jetbrains/kotlin/'.length()) : name }
    }
    File tmp = new File(cpOut.path + '.tmp')
    new ZipFile(cpIn).withCloseable { z ->
        new ZipOutputStream(tmp.newOutputStream()).withCloseable { zo ->
            z.entries().each { e ->
                byte[] b = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(b).accept(new ClassRemapper(cw, remapper), 0)
                    b = cw.toByteArray()
                }
                zo.putNextEntry(new ZipEntry(e.name)); zo.write(b); zo.closeEntry()
            }
        }
    }
    tmp.renameTo(cpOut)
    log.info("compose compiler plugin unshaded -> ${cpOut}")
}
