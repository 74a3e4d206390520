// Stand-in for cocos2d-android's bitmap font label: it keeps its text; the .fnt is not read.
package org.cocos2d.opengl;

public class CCBitmapFontAtlas extends org.cocos2d.f.f {
    private String string;

    public static CCBitmapFontAtlas bitmapFontAtlas(String text, String font) {
        CCBitmapFontAtlas label = new CCBitmapFontAtlas();
        label.setString(text);
        return label;
    }

    public void setString(String text) {
        string = text;
    }
}
