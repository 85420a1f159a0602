package com.elneria.smarthome.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.elneria.smarthome.app.App;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    /**
     * 下载文件
     * @param url 远程地址
     * @param handler 监听Handler
     * @return 文件对象
     * @throws Exception 远程地址异常或在SD卡上创建文件失败等
     */
    public static File getFileFromServer(String url, Handler handler) throws Exception {
        File file = null;
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL u = new URL(url);
            //获取连接
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            //设置5秒的连接超时
            conn.setConnectTimeout(5 * 1000);
            //获取到文件的大小
            int fileSize = conn.getContentLength();
            //从服务器获得一个输入流
            InputStream is = conn.getInputStream();
            // The app's own folder, not the shared root where other apps may swap the package
            // before the installer reads it; MyProvider shares it through external-files-path.
            file = new File(App.Companion.getContext().getExternalFilesDir(null), "updata.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = String.valueOf((int) (total / (float) fileSize * 100)) + "%";
                handler.sendMessage(message);
            } fos.close();
            bis.close();
            is.close();
        } return file;
    }


}
