// Rewrites an AAR built on the old support library (android.support.*) to AndroidX, with the served Jetifier
// (com.android.tools.build.jetifier:jetifier-processor, which has no command line). Run by the pom's antrun:
// java Jetify.java <aar>... (each AAR is rewritten in place; one that is already rewritten is left as it is).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            // Each AAR gets a zero-byte marker beside it and a temporary output, so libs/x.aar
            // gives libs/x.aar.jetified and libs/x.aar.tmp.aar.
            File aar = new File(arg), done = new File(arg + ".jetified"), out = new File(arg + ".tmp.aar");
            // A missing marker reads as time 0, so a fresh AAR is processed; a replaced AAR gets a
            // new time and is processed again.
            if (done.lastModified() == aar.lastModified()) { // stamped below: this file is the rewritten one
                continue;
            }
            Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true /* useFallbackIfTypeIsMissing */, false, false, null,
                    TimestampsPolicy.Companion.getKEEP_PREVIOUS());
            processor.transform2(Set.of(new FileMapping(aar, out)), false, false);
            // The input is replaced only after the transform has finished writing the temporary
            // file.
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.write(done.toPath(), new byte[0]);
            // Stamped after the move, so the marker carries the rewritten file's time, which the
            // check above compares against.
            done.setLastModified(aar.lastModified());
        }
    }
}
