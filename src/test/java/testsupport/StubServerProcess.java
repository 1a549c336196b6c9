package testsupport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/**
 * Starts the stub server (stubs/server/StubServer.java) once per JVM in its own process, with a
 * copy of stubs/server/settings.properties in target/stub-server that {@link #set} changes (the
 * server reads it for every request). Output goes to target/stub-server/server.log.
 */
public final class StubServerProcess {

    private static Process process;
    private static File projectDir;
    private static File settings;
    private static File log;

    private StubServerProcess() {
    }

    /** Starts the server unless it runs already, and waits until 80 and 443 accept connections. */
    public static synchronized void start() {
        if (process != null) {
            return;
        }
        projectDir = new File(System.getProperty("basedir", System.getProperty("user.dir"))).getAbsoluteFile();
        File dir = new File(projectDir, "target/stub-server");
        settings = new File(dir, "settings.properties");
        log = new File(dir, "server.log");
        try {
            copyDefaults();
            String gson = null;
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                if (new File(entry).getName().startsWith("gson-")) {
                    gson = entry;
                }
            }
            if (gson == null) {
                throw new IllegalStateException("no gson jar on the class path");
            }
            String java = new File(System.getProperty("java.home"), "bin/java").getPath();
            ProcessBuilder builder = new ProcessBuilder(java, "-cp", gson,
                    new File(projectDir, "stubs/server/StubServer.java").getPath(),
                    settings.getPath(), new File(dir, "server.p12").getPath());
            builder.redirectErrorStream(true);
            builder.redirectOutput(log);
            final Process started = builder.start();
            process = started;
            Runtime.getRuntime().addShutdownHook(new Thread() {
                @Override
                public void run() {
                    // Waits for the exit, so the next test JVM finds 80 and 443 free.
                    started.destroy();
                    try {
                        if (!started.waitFor(10, TimeUnit.SECONDS)) {
                            started.destroyForcibly();
                        }
                    } catch (InterruptedException e) {
                        started.destroyForcibly();
                    }
                }
            });
            long deadline = System.currentTimeMillis() + 60000;
            while (!(accepts(80) && accepts(443) && log().contains("listening"))) {
                if (!started.isAlive() || System.currentTimeMillis() > deadline) {
                    started.destroy();
                    throw new IllegalStateException("stub server did not start:\n" + log());
                }
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets one key of the server's settings copy; the next request sees it. */
    public static synchronized void set(String key, String value) {
        start();
        Properties properties = new Properties();
        try {
            try (Reader in = new InputStreamReader(new FileInputStream(settings), StandardCharsets.UTF_8)) {
                properties.load(in);
            }
            properties.setProperty(key, value);
            File next = new File(settings.getPath() + ".new");
            try (Writer out = new OutputStreamWriter(new FileOutputStream(next), StandardCharsets.UTF_8)) {
                properties.store(out, "stub server settings, changed by a test");
            }
            Files.move(next.toPath(), settings.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts back the settings of stubs/server/settings.properties. */
    public static synchronized void reset() {
        start();
        try {
            copyDefaults();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyDefaults() throws IOException {
        settings.getParentFile().mkdirs();
        File next = new File(settings.getPath() + ".new");
        Files.copy(new File(projectDir, "stubs/server/settings.properties").toPath(), next.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Files.move(next.toPath(), settings.toPath(), StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE);
    }

    /** The server's output so far: one line per request. */
    public static String log() {
        if (log == null || !log.exists()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean accepts(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
