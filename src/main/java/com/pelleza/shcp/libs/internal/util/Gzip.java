/*
 * In-memory GZIP compression and decompression. gzip and ungzip throw IOException.
 * uncompressToString decodes the result as UTF-8 and returns null for null or empty input or on
 * any failure.
 */
package com.pelleza.shcp.libs.internal.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Gzip {
    /**
     * gzip 压缩
     * 
     * @param data
     *            数据数组
     * @return 压缩包数组
     */
    public static byte[] gzip(byte[] data) throws IOException
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(data);
        // finish writes the GZIP trailer, so the output is complete before the buffer is copied
        // out.
        gzip.finish();
        gzip.close();
        byte[] ret = bos.toByteArray();
        bos.close();
        return ret;
    }

	public static String uncompressToString(byte[] data) {

		if (data == null || data.length == 0)
			return null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ByteArrayInputStream bais = new ByteArrayInputStream(data);

		try {
			GZIPInputStream gis = new GZIPInputStream(bais);
			byte[] buf = new byte[256];
			int num = -1;

			// read returns -1 at end of data, so the loop stops only then.
			while ((num = gis.read(buf)) >= 0) {
				baos.write(buf, 0, num);
			}

			return baos.toString("UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	   /**
	    * Data that is not valid GZIP throws here; nothing is caught.
	    */
	   public static byte[] ungzip(byte[] data) throws IOException{  
	        ByteArrayInputStream bais = new ByteArrayInputStream(data);  
	        GZIPInputStream gzip = new GZIPInputStream(bais);  
	        byte[] buf = new byte[1024];  
	        int num = -1;  
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
	        while ( (num = gzip.read(buf, 0, buf.length)) != -1) { 
	            baos.write(buf, 0, num);  
	        }  
	        gzip.close();  
	        bais.close();  
	        byte[] ret = baos.toByteArray();  
	        baos.flush();  
	        baos.close();  
	        return ret;  
	    }  
  
}
