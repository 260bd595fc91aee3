package com.misarix.utils;

import com.misarix.model.Article;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 请求参数的 UTF-8 编码
     */
    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String urlEncode(String str) {
        return encode(str);
    }

    public static String stringOf(String str) {
        return encode(str);
    }

    public static String escape(String str) {
        return encode(str);
    }

    public static String toRequestParam(String str) {
        return encode(str);
    }

    public static String buildIdsParam(String ids) {
        return encode(ids);
    }

    /**
     * 字数：全角（中文等）算 2，半角算 1
     */
    public static int getNum(String str) {
        if (str == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            count += str.charAt(i) < 128 ? 1 : 2;
        }
        return count;
    }

    /**
     * 去掉空格、制表符和换行
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("\\s*|\t|\r|\n", "");
    }

    /**
     * 评论内容：去掉首尾空白
     */
    public static String clean(String str) {
        return str == null ? "" : str.trim();
    }

    public static String filter(String str) {
        return clean(str);
    }

    public static String filterText(String str) {
        return clean(str);
    }

    /**
     * 去掉 html 标签
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        htmlStr = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        htmlStr = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        htmlStr = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        return htmlStr.trim();
    }

    /**
     * 文章内容 "文字(图片地址$宽高比)文字" 拆成片段：类型 "0" 为文字，"1" 为图片（内容为地址）
     */
    public static ArrayList<Article> getContent(String content) {
        ArrayList<Article> list = new ArrayList<Article>();
        if (content == null) {
            return list;
        }
        Matcher m = Pattern.compile("\\(([^()$]+)\\$([^()]*)\\)").matcher(content);
        int last = 0;
        while (m.find()) {
            addArticle(list, "0", content.substring(last, m.start()));
            addArticle(list, "1", m.group(1));
            last = m.end();
        }
        addArticle(list, "0", content.substring(last));
        return list;
    }

    private static void addArticle(ArrayList<Article> list, String type, String text) {
        if (text.length() == 0) {
            return;
        }
        Article article = new Article();
        article.setType(type);
        article.setContent(text);
        list.add(article);
    }

    public static ArrayList<Article> parseArticles(String content) {
        return getContent(content);
    }

    /**
     * 文字中第一个表情符号（或聊天表情图"(0$1)"~"(0$8)"）的位置，没有时为 -1
     */
    public static int getEmoj(String text) {
        if (text == null) {
            return -1;
        }
        Matcher sticker = Pattern.compile("\\(0\\$[1-8]\\)").matcher(text);
        if (sticker.find()) {
            return sticker.start();
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)) {
                return i;
            }
            i += Character.charCount(cp);
        }
        return -1;
    }

    /**
     * 文件编码：按 BOM 判断，无 BOM 时按是否为合法 UTF-8 判断，否则为 GBK
     */
    public static String getFileCharSet(String path) {
        byte[] head = new byte[4096];
        int len;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            len = in.read(head);
        } catch (IOException e) {
            return "GBK";
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
        }
        if (len >= 2 && (head[0] & 0xff) == 0xFF && (head[1] & 0xff) == 0xFE) return "UTF-16LE";
        if (len >= 2 && (head[0] & 0xff) == 0xFE && (head[1] & 0xff) == 0xFF) return "UTF-16BE";
        if (len >= 3 && (head[0] & 0xff) == 0xEF && (head[1] & 0xff) == 0xBB && (head[2] & 0xff) == 0xBF) return "UTF-8";
        int i = 0;
        while (i < len) {
            int b = head[i] & 0xff;
            int n = b < 0x80 ? 0 : (b >> 5) == 6 ? 1 : (b >> 4) == 14 ? 2 : (b >> 3) == 30 ? 3 : -1;
            if (n < 0) return "GBK";
            if (i + n >= len) break;
            for (int k = 1; k <= n; k++) {
                if ((head[i + k] & 0xc0) != 0x80) return "GBK";
            }
            i += n + 1;
        }
        return "UTF-8";
    }
}
