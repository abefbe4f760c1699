/*
 * Hands out fonts for the platform, AndroidFont on Android and WinFont elsewhere, and keeps weak
 * references to them in one map on the singleton, so a font not yet garbage-collected is reused.
 * Each lookup takes the same path: missing input falls back to the default font, then the cache is
 * checked, a new font is built on a miss, createNewFont resizes it when size or weight differ, and
 * the result is stored. Cleared references are rebuilt on the next lookup, and map entries are
 * never removed.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.font.android.AndroidFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.win.WinFont;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FontFactory {

    /**
     * 字体实例缓存
     * Map<字体名称, WeakReference<CompatibleFont>>
     */
    private HashMap<String, WeakReference<CompatibleFont>> fontCache = new HashMap<>();

    /**
     * Private, so the eagerly created INSTANCE owns the only cache.
     */
    private FontFactory() {
        super();
    }

    /**
     * 单例
     */
    private final static FontFactory INSTANCE = new FontFactory();

    /**
     * 获取字体工厂单例
     * @return 单例
     */
    public static FontFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The cache key is the family name alone, so a hit of another size or weight is resized and
     * then replaces the entry. Example: cached "SimSun" at 24 plain, request 30 bold, gives
     * createNewFont(30, true), and that 30-point bold font is stored.
     */
    public static CompatibleFont getFont(String fontName, int size, boolean bold) throws Exception {

        // A null name falls back to the 24-point default, resized if needed; the resized copy is
        // not cached.
        if (fontName == null) {
            CompatibleFont defaultFont = defaultFont();
            if (defaultFont.getFontSize() != size || defaultFont.isBold() != bold) {
                defaultFont = defaultFont.createNewFont(size, bold);
            }
            return defaultFont;
        }

        CompatibleFont font = null;
        if (PlatformUtils.isAndroidPlatform()) {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get(fontName);
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = new AndroidFont(fontName, size, bold);
            }
        } else {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get(fontName);
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = new WinFont(fontName, size, bold);
            }
        }
        if (font.getFontSize() != size || font.isBold() != bold) {
            font = font.createNewFont(size, bold);
        }
        // Stored under the name the font reports, which need not equal the requested fontName.
        getInstance().fontCache.put(font.getName(), new WeakReference<>(font));
        return font;
    }

    /**
     * The key is the file name without its directory, so two files with the same name share one
     * entry.
     */
    public static CompatibleFont getFont(File fontFile, int size, boolean bold) throws Exception {
        // Missing files and directories get the default font instead of an exception.
        if (fontFile == null || !fontFile.exists() || fontFile.isDirectory()) {
            CompatibleFont defaultFont = defaultFont();
            if (defaultFont.getFontSize() != size || defaultFont.isBold() != bold) {
                defaultFont = defaultFont.createNewFont(size, bold);
            }
            return defaultFont;
        }

        CompatibleFont font = null;
        if (PlatformUtils.isAndroidPlatform()) {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get(fontFile.getName());
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = new AndroidFont(fontFile, size, bold);
            }
        } else {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get(fontFile.getName());
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = new WinFont(fontFile, size, bold);
            }
        }
        if (font.getFontSize() != size || font.isBold() != bold) {
            font = font.createNewFont(size, bold);
        }
        getInstance().fontCache.put(fontFile.getName(), new WeakReference<>(font));
        return font;
    }

    /**
     * On a cache hit for fontName the stream is left unread; a null stream returns the default
     * font and ignores fontName.
     */
    public static CompatibleFont getFont(String fontName, InputStream inputStream, int size, boolean bold) throws Exception {
        if (inputStream == null) {
            CompatibleFont defaultFont = defaultFont();
            if (defaultFont.getFontSize() != size || defaultFont.isBold() != bold) {
                defaultFont = defaultFont.createNewFont(size, bold);
            }
            return defaultFont;
        }

        CompatibleFont font = null;
        if (PlatformUtils.isAndroidPlatform()) {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get(fontName);
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = new AndroidFont(fontName, inputStream, size, bold);
            }
        } else {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get(fontName);
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = new WinFont(fontName, inputStream, size, bold);
            }
        }
        if (font.getFontSize() != size || font.isBold() != bold) {
            font = font.createNewFont(size, bold);
        }
        getInstance().fontCache.put(fontName, new WeakReference<>(font));
        return font;
    }

    /**
     * 获取默认字体（24号，不加粗）
     * @return 默认字体实例
     */
    public static CompatibleFont defaultFont() throws Exception {
        CompatibleFont font = null;
        if (PlatformUtils.isAndroidPlatform()) {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get("default");
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = AndroidFont.defaultFont();
            }
        } else {
            WeakReference<CompatibleFont> cache = getInstance().fontCache.get("Arial Unicode MS");
            if (cache != null) {
                font = cache.get();
            }
            if (font == null) {
                font = WinFont.defaultFont();
            }
        }
        // A cached default may have been resized by an earlier getFont call under the same key, so
        // it is reset to 24 plain before it is cached again.
        if (font.getFontSize() != 24 || font.isBold()) {
            font = font.createNewFont(24, false);
        }
        getInstance().fontCache.put(font.getName(), new WeakReference<>(font));
        return font;
    }

    /**
     * 获取指定字号和粗细的默认字体
     * @param size 字号
     * @param bold 是否加粗
     * @return 默认字体实例
     */
    public static CompatibleFont defaultFont(int size, boolean bold) throws Exception {
        // The cast selects the File overload, whose null check returns the default at this size
        // and weight; a bare null would be ambiguous between the String and File overloads.
        return getFont((File)null, size, bold);
    }
}
