/*
 * Collects DebugItems for one named category from an XML file. load opens filePath and feeds
 * pull-parser events through XmlPullReader into an anonymous handler. The handler turns on
 * collection at the category whose first attribute matches, builds one DebugItem per item element
 * from its tag and content children, and stops the parse at that category's end tag. The handler
 * shares category, inCategory, currentItem, categoryTitle and categoryIndex with the loader. Items
 * accumulate across loads until clearItems is called, and the stream stays open until close.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.items;

import com.pelvivel.luck.calendar.app.module.debugtool.support.XmlPullReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlItemLoader {
    protected ArrayList<DebugItem> items = new ArrayList<>();
    protected InputStream stream;

    public boolean load(final String category) {
        this.category = category;
        File file = new File(filePath);
        // Parsing runs only when the file exists and no stream is held from an earlier load.
        // Otherwise load returns false and leaves items untouched, so a second load needs close
        // first.
        if (file.exists() && stream == null) {
            try {
                stream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            XmlPullReader.XmlPullHandler handler = new XmlPullReader.XmlPullHandler() {
                @Override
                public void onStartDocument() {

                }

                @Override
                public void onStartTag(XmlPullParser parser) {
                    String tag = parser.getName();
                    if (tag.equals("category")) {
                        // Matching goes by attribute position, not attribute name: the first
                        // attribute is compared with the requested category and the second is kept
                        // as the title.
                        if (parser.getAttributeValue((0)).equals(XmlItemLoader.this.category)) {
                            categoryTitle = parser.getAttributeValue(1);
                            inCategory = true;
                        }
                    }
                    // Items are only collected inside the requested category
                    if (inCategory) {
                        if (tag.equals("item")) {
                            // A new item element replaces any unfinished item without adding it.
                            currentItem = new DebugItem();
                        }
                        if (tag.equals("tag")) {
                            try {
                                // nextText leaves the parser on the closing tag, and the reader
                                // then calls next(), so that end tag never reaches onEndTag.
                                currentItem.setTag(parser.nextText());
                            } catch (XmlPullParserException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (tag.equals("content")) {
                            String value = "";
                            try {
                                value = parser.nextText();
                                currentItem.putValue(DebugItem.Key.COMMENT, value);
                                // Marking the item COMMON makes getContent return this text.
                                currentItem.setType(DebugItem.Type2.COMMON);
                            } catch (XmlPullParserException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public boolean onEndTag(XmlPullParser parser) {
                    if (parser.getName().equals("category")) {
                        if (inCategory) {
                            // End of the requested category: stop parsing
                            categoryIndex = items.size();
                            inCategory = false;
                            // Returning true tells XmlPullReader to stop, so the rest of the file
                            // is never read.
                            return true;
                        }
                    } else if (parser.getName().equals("item")) {
                        if (inCategory) {
                            // Items are added only when the item element closes inside the
                            // requested category.
                            items.add(currentItem);
                            currentItem = null;
                        }
                    }
                    return false;
                }

                @Override
                public void onEndDocument() {
                }
            };
            XmlPullReader reader = new XmlPullReader(stream, handler);
            try {
                // Parse errors are printed and swallowed. Items added before the error stay in the
                // list, and load still returns true.
                reader.parse();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Set by subclasses before load is called.
     */
    protected String filePath;
    private String categoryTitle;
    protected int categoryIndex;
    private String category;
    private boolean inCategory;
    private DebugItem currentItem;

    /**
     * Closes the stream and clears it, which lets a later load open the file again.
     */
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            stream = null;
        }
    }

    /**
     * Returns the live list, so later loads and clearItems change what the caller holds.
     */
    public ArrayList<DebugItem> getItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
    }
}
