/*
 * Stand-in for libsu's Shell (com.github.topjohnwu.libsu, served by no registry here), with only the
 * members the app calls. It is also the device stand-in: a command runs with this machine's /bin/sh,
 * and the phone is the folder named by the system property device.root. Absolute /data/..., /sys/...
 * and /system/... paths in a command are taken under that folder, and its system/bin comes first on
 * PATH. Root is granted when device.root names a folder and device.root.denied is not "true".
 */
package com.topjohnwu.superuser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Shell {
    private static Shell cachedShell;
    private static Boolean appGrantedRoot;

    /** The main shell, made (and asked for root) on the first call. */
    public static synchronized Shell getShell() {
        if (cachedShell == null) {
            cachedShell = new DeviceShell();
            appGrantedRoot = cachedShell.isRoot();
        }
        return cachedShell;
    }

    public static synchronized Shell getCachedShell() {
        return cachedShell;
    }

    /** Whether the app holds root, as the last shell made found; null until a shell has been made. */
    public static synchronized Boolean isAppGrantedRoot() {
        return appGrantedRoot;
    }

    public static Job cmd(String... commands) {
        return new Job(getShell(), String.join("\n", commands));
    }

    public abstract boolean isRoot();

    public abstract void waitAndClose() throws IOException;

    abstract Result run(String command);

    public static final class Job {
        private final Shell shell;
        private final String command;

        Job(Shell shell, String command) {
            this.shell = shell;
            this.command = command;
        }

        public Result exec() {
            return shell.run(command);
        }
    }

    public static final class Result {
        private final int code;
        private final List<String> out;
        private final List<String> err;

        Result(int code, List<String> out, List<String> err) {
            this.code = code;
            this.out = out;
            this.err = err;
        }

        public int getCode() {
            return code;
        }

        public List<String> getOut() {
            return out;
        }

        public List<String> getErr() {
            return err;
        }

        public boolean isSuccess() {
            return code == 0;
        }
    }

    private static final class DeviceShell extends Shell {
        /** An absolute path of the phone that starts a word of the command line. */
        private static final Pattern DEVICE_PATH = Pattern.compile("(?:^|(?<=[\\s'\"=<>(;|&]))/(data|sys|system)(?=/|[\\s'\";|&)]|$)");

        private final File root;
        private final boolean granted;

        DeviceShell() {
            String dir = System.getProperty("device.root");
            root = dir == null || dir.isEmpty() ? null : new File(dir).getAbsoluteFile();
            granted = root != null && root.isDirectory() && !"true".equals(System.getProperty("device.root.denied"));
        }

        @Override
        public boolean isRoot() {
            return granted;
        }

        @Override
        public void waitAndClose() {
            synchronized (Shell.class) {
                if (cachedShell == this) {
                    cachedShell = null;
                }
            }
        }

        @Override
        Result run(String command) {
            // Without root every command fails here with code 1, unlike libsu, which falls back to
            // a non-root shell.
            if (!granted) {
                List<String> err = new ArrayList<>();
                err.add("su: permission denied");
                return new Result(1, new ArrayList<>(), err);
            }
            String line = DEVICE_PATH.matcher(command).replaceAll(Matcher.quoteReplacement(root.getPath()) + "/$1");
            // A new /bin/sh per command: a cd or variable from one job is gone in the next, unlike
            // libsu's one lasting shell.
            ProcessBuilder builder = new ProcessBuilder("/bin/sh", "-c", line);
            String path = System.getenv("PATH");
            builder.environment().put("PATH", new File(root, "system/bin").getPath() + (path == null ? "" : File.pathSeparator + path));
            try {
                Process process = builder.start();
                process.getOutputStream().close();
                CompletableFuture<List<String>> err = CompletableFuture.supplyAsync(() -> lines(process.getErrorStream()));
                List<String> out = lines(process.getInputStream());
                return new Result(process.waitFor(), out, err.join());
            } catch (IOException e) {
                List<String> err = new ArrayList<>();
                err.add(String.valueOf(e.getMessage()));
                return new Result(1, new ArrayList<>(), err);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new Result(1, new ArrayList<>(), new ArrayList<>());
            }
        }

        private static List<String> lines(InputStream stream) {
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException ignored) {
                // the process ended; what was read stands
            }
            return lines;
        }
    }
}
