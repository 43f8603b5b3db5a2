/*
 * Turns an uncaught exception into a text file on disk and then stops the app, so a crash leaves a
 * record behind.
 */
package com.torsatro.crash;

import android.os.Process;

import com.torsatro.crash.utils.CrashLogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes one crash log file (time, thread, full stack trace) into the save path, then ends the
 * process. No earlier handler is called.
 */
public class CustomizedExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final String savePath;

    public CustomizedExceptionHandler(String savePath) { this.savePath = savePath; }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The file is named after the time to the millisecond, with US digits, so crashes in
        // different milliseconds get separate files.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(new Date());
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));

        File crashFile = new File(savePath, "crash_" + time + ".log");
        // Try-with-resources closes and flushes the file before the process is killed below.
        try (FileWriter writer = new FileWriter(crashFile)) {
            writer.write("Time: " + time + "\nThread: " + thread.getName() + "\n" + stackTrace);
            CrashLogUtil.Debug("Crash log saved to " + crashFile);
        } catch (IOException e) {
            // A failed write is only printed, and the process is still killed.
            e.printStackTrace();
        }

        Process.killProcess(Process.myPid());
    }
}
