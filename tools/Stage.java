import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Staging (java tools/Stage.java BASEDIR OUT): links every source file of src/main/java and stubs/
 * into OUT, except those that pending.txt lists (paths from the project root; '#' starts a comment).
 * kotlinc and javac compile OUT, so the files that do not compile yet stay out of the build.
 */
public class Stage {
    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]).toAbsolutePath().normalize();
        Path out = Paths.get(args[1]).toAbsolutePath().normalize();
        Set<String> pending = new HashSet<>();
        Path list = base.resolve("pending.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                // Everything from the first '#' is cut, so "stubs/q9/b.java # later" yields
                // "stubs/q9/b.java"; comment-only lines are dropped.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) pending.add(l);
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                // Reverse order removes children before their directory, since Files.delete
                // refuses a non-empty one.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int n = 0;
        for (String root : List.of("src/main/java", "stubs")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Pending entries are written with '/', so separators are normalised before
                    // matching.
                    String rel = base.relativize(f).toString().replace('\\', '/');
                    String name = f.getFileName().toString();
                    if (pending.contains(rel) || !(name.endsWith(".kt") || name.endsWith(".java"))) continue;
                    // Both roots map into one tree under OUT, so a relative path must not occur in
                    // both.
                    Path to = out.resolve(dir.relativize(f));
                    Files.createDirectories(to.getParent());
                    try {
                        // A hard link follows later edits to the source; the copy fallback does
                        // not.
                        Files.createLink(to, f);
                    } catch (IOException | UnsupportedOperationException e) {
                        Files.copy(f, to);
                    }
                    n++;
                }
            }
        }
        System.out.println("Stage: " + n + " source files staged, " + pending.size() + " pending");
    }
}
