package app.log;

import app.debug.DebugLog;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogWriter {
    private FileOutputStream fos;
    private LogWriter oldWriter;

    public LogWriter(File outputFile) {
        // With debug logging off no file is opened, so write() drops every message.
        if (!DebugLog.enabled) return;
        try {
            fos = new FileOutputStream(outputFile);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void write(String msg){
        if (msg != null && fos != null){
            try {
                fos.write(msg.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores the writer saved by the last push() and closes this writer's file. Without an
     * earlier push this sets the primary writer to null.
     */
    public void pop(){
        if (!DebugLog.enabled) return;
        DebugLog.primaryWriter = oldWriter;
        // The popped writer is done with: its file is closed, and later writes are dropped.
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            fos = null;
        }
    }

    public void push(){
        if (!DebugLog.enabled) return;
        // remember the replaced writer so pop() can restore it
        oldWriter = DebugLog.primaryWriter;
        DebugLog.primaryWriter = this;
    }
}
