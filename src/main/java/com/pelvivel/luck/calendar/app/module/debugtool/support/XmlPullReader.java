/*
 * Drives an Android pull parser over an input stream read as UTF-8 and passes start and end events
 * for the document and for tags to an XmlPullHandler. Parsing stops at the end of the document or
 * when onEndTag returns true. The stream is never closed here; that is left to whoever supplied
 * it.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.support;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlPullReader {
    public final String readerName = "XmlPullReader";
    XmlPullParser parser;
    InputStream input;
    XmlPullHandler handler;

    public XmlPullReader(InputStream inputStream, XmlPullHandler xmlPullHandler) {
        input = inputStream;
        handler = xmlPullHandler;
        parser = Xml.newPullParser();
    }

    public void parse() throws IOException, XmlPullParserException {
        parser.setInput(input, "UTF-8");
        int eventType = parser.getEventType();
        boolean done = false;
        // Stops early when the handler reports completion from an end tag
        while (!done) {
            // Events other than these four, such as text, fall through and are skipped.
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    handler.onStartDocument();
                    break;
                case XmlPullParser.END_DOCUMENT:
                    handler.onEndDocument();
                    done = true;
                    break;
                case XmlPullParser.START_TAG:
                    handler.onStartTag(parser);
                    break;
                case XmlPullParser.END_TAG:
                    done = handler.onEndTag(parser);
                    break;
            }
            if (done) {
                break;
            }
            // Parser exceptions from next propagate to the caller of parse.
            eventType = parser.next();
        }
    }

    /**
     * onEndTag's return value is the only way a handler can stop parsing early. A handler that
     * advances the parser itself, as with nextText, moves the point from which the loop continues.
     */
    public interface XmlPullHandler {
        void onStartDocument();
        void onEndDocument();
        void onStartTag(XmlPullParser parser);
        boolean onEndTag(XmlPullParser parser);
    }
}
