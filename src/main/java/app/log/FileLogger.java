/*
 * Logs a message at info level to logcat and, when file logging is on, appends it as one line to a
 * per-day text file under the app's external "logs" directory. Both switches are mutable static
 * fields, and enabled starts false, so a caller must set it to true before anything is logged.
 * Each line carries a timestamp, the level letter, the tag and the message, separated by four
 * spaces.
 */
package app.log;

import android.os.Environment;
import android.util.Log;

import com.mivetia.frame.application.BaseApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件日志工具类。
 */
public class FileLogger {

    //可配置全局的日志使能和文件记录使能
    public static Boolean enabled = false;
    public static Boolean fileEnabled = true;

    /**
     * timeFormat stamps each line; dateFormat output becomes the file name prefix, so each
     * calendar day gets its own file.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static void writeLog(String tag, String msg) {
        // The Boolean flags are unboxed here and below, so setting either one to null makes
        // writeLog throw NullPointerException.
        if (!enabled) {
            return;
        }
        //info级别
        Log.i(tag, msg);

        if (fileEnabled) {
            char level = 'i';

            // A single Date feeds both formats, so a line's timestamp always falls on the same day
            // as the file it is written to, even across midnight.
            Date today = new Date();
            String date = dateFormat.format(today);
            //时间
            String time = timeFormat.format(today);
            //组拼日志
            String logs = time + "    " + level + "    " + tag + "    " + msg; // 日志输出格式

            Environment.getExternalStorageDirectory();
            //获取外部储存路径
            File file = new File(BaseApplication.instance.getExternalFilesDir("logs").getPath());
            //如果不存在文件路径，就创建路径
            if (!file.exists()) {
                file.mkdirs();
            }
            //设置文件存放路径，以当前系统日期作为日志文件的文件名
            File logFile = new File(file.toString(), date + "Log.txt");
            //如果没有此文件，就创建文件
            if (!logFile.exists()) {
                try {
                    // A failure here is swallowed; FileWriter in append mode creates the file
                    // itself if it is still missing, or throws IOException, which is caught below.
                    logFile.createNewFile();
                } catch (Exception e) {
                }
            }
            //将文件输入到本地
            try {
                //true--继续在文件后面添加数据，false--重写新文件
                FileWriter fileWriter = new FileWriter(logFile, true);
                try {
                    BufferedWriter bufferedWriter = new BufferedWriter(
                            fileWriter);
                    try {
                        bufferedWriter.write(logs);//这里是记录日志
                        bufferedWriter.newLine();
                    } finally {
                        // Closing the BufferedWriter flushes the line and also closes fileWriter;
                        // the outer close then has no further effect, but it still runs if the
                        // BufferedWriter constructor fails.
                        bufferedWriter.close();
                    }
                } finally {
                    fileWriter.close();
                }

            } catch (IOException e) {
                // Write failures are only printed, so writeLog never passes an IOException to its
                // caller.
                e.printStackTrace();
            }
        }
    }
}
