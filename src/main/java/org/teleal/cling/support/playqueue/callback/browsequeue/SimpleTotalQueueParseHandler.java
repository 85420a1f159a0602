/*
 * Parses the stored XML string with a SAX parser, passing the handler itself as the callback
 * target, so a subclass's overridden SAX methods decide what ends up in queue.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.BrowseResult;

/**
 * 通用队列解析器
 */
public class SimpleTotalQueueParseHandler extends AbstractQueueParseHandler {

	public SimpleTotalQueueParseHandler(String xml) {
		super(xml);
	}

	@Override
	public final BrowseResult getQueue() {
		try {
			// 得到解析工厂
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// 得到解析器
			SAXParser parser = factory.newSAXParser();
			InputStream inputStream;

			// The string is encoded as UTF-8 bytes; a null xml throws here and lands in the catch
			// below.
			inputStream = new ByteArrayInputStream(xml.getBytes("utf-8"));
			parser.parse(inputStream, this);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.w("Pandora", "--------------SimpleTotalQueueParseHandler--"+e);
		}
		// Returns queue even after a failure, so a caller may get a partly filled result, or null
		// when no subclass set it.
		return queue;
	}

}
