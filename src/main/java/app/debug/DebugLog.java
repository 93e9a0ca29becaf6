/*
 * Sends debug messages, only while the static enabled flag is set, to a primary and a secondary
 * writer; LogWriter push and pop swap the primary one.
 */
package app.debug;

import app.log.LogWriter;

public class DebugLog {
    public static boolean enabled;
    public static LogWriter primaryWriter;
    public static LogWriter secondaryWriter;

    public static void log(Object from, String msg){
        if (!enabled) return;
        write("GREH_LOG: " + from + ": " + msg + "\n");

    }

    public static void logException(Exception e){
        if (!enabled) return;
        e.printStackTrace();
        write("GREH_LOG: " + "Exception msg: " + e.getMessage() + "\n");
    }

    public static void write(String msg){
        LogWriter w = primaryWriter;
        if (w != null) {
            try {
                w.write(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        w = secondaryWriter;
        if (w != null) {
            try {
                w.write(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Standard output is used whenever no secondary writer is set, even if the primary
            // writer already got the message.
            System.out.println(msg);
        }
    }
}
