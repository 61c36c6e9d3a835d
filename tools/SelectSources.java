// Build-time step (run by exec-maven-plugin, a JDK single-file program): copies what the build compiles into one
// source root, target/built-src: every file under src/main/java except those listed in not-built.txt (one path a
// line, relative to src/main/java; '#' starts a comment), and the library stand-ins of stubs/libs.
// Prints how many files of the first commit's src/main/java it hands on to the compilers.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SelectSources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), dst = Paths.get(args[1]);
        Path main = base.resolve("src/main/java"), stubs = base.resolve("stubs/libs");
        Set<String> notBuilt = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("not-built.txt"))) {
            String path = line.replaceFirst("#.*", "").trim();
            if (!path.isEmpty()) notBuilt.add(path);
        }
        if (Files.exists(dst)) try (Stream<Path> s = Files.walk(dst)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        Set<String> firstCommit = firstCommitFiles(base);
        int built = 0, unknown = 0;
        for (Path f : files(main)) {
            String rel = main.relativize(f).toString().replace(File.separatorChar, '/');
            if (notBuilt.remove(rel)) continue;
            copy(f, dst.resolve(rel));
            if (firstCommit.contains(rel)) built++;
        }
        for (String rel : notBuilt) { System.err.println("not-built.txt names a file that is not there: " + rel); unknown++; }
        if (Files.isDirectory(stubs)) for (Path f : files(stubs)) copy(f, dst.resolve(stubs.relativize(f).toString()));
        System.out.printf("first-commit files built: %d of %d%n", built, firstCommit.size());
        if (unknown > 0) throw new IllegalStateException(unknown + " unknown paths in not-built.txt");
    }

    static List<Path> files(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void copy(Path src, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(src, to, StandardCopyOption.REPLACE_EXISTING);
    }

    /** The paths (relative to src/main/java) of the first commit, read with git; the listing is kept in target/. */
    static Set<String> firstCommitFiles(Path base) throws Exception {
        Process p = new ProcessBuilder("git", "-C", base.toString(), "rev-list", "--max-parents=0", "HEAD").start();
        String[] roots = new String(p.getInputStream().readAllBytes()).trim().split("\\s+");
        p.waitFor();
        Process ls = new ProcessBuilder("git", "-C", base.toString(), "ls-tree", "-r", "--name-only", roots[roots.length - 1], "src/main/java/").start();
        Set<String> out = new BufferedReader(new InputStreamReader(ls.getInputStream())).lines()
                .map(l -> l.substring("src/main/java/".length())).collect(Collectors.toCollection(TreeSet::new));
        if (ls.waitFor() != 0 || out.isEmpty()) throw new IllegalStateException("git cannot list the first commit");
        return out;
    }
}
