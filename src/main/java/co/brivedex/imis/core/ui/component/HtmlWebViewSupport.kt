/*
 * Prepares HTML for a WebView with the app's fonts and a right-to-left layout. appFontCss turns
 * three font resources into base64 @font-face CSS and keeps the result in cachedFontCss, so the
 * resources are read once per process. buildPageHtml takes such a CSS string as a parameter and
 * adds page rules. It then either wraps a fragment into a full document or injects the style into
 * an existing one through injectStyle. measureContentHeight is separate and reads the rendered
 * height from the view's message queue.
 */
package co.brivedex.imis.core.ui.component

import android.content.Context
import android.util.Base64
import android.webkit.WebView
import co.brivedex.imis.core.designsystem.R
import java.util.regex.Matcher
import java.util.regex.Pattern

object HtmlWebViewSupport {

    /**
     * Set by the first appFontCss call and returned by every later call, whatever Context that
     * call passes.
     */
    private var cachedFontCss: String? = null

    /**
     * Builds @font-face rules that embed the app fonts as base64 data URLs.
     */
    private fun buildAppFontCss(context: Context): String {
        fun fontSrc(resId: Int): String {
            val bytes = context.resources.openRawResource(resId).use { it.readBytes() }
            // NO_WRAP keeps the encoded font on one line, so the data URL inside the CSS has no
            // line breaks.
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            return "url(data:font/ttf;base64,$base64) format('truetype')"
        }

        val regularSrc = fontSrc(R.font.iran_sans_x_regular)
        val mediumSrc = fontSrc(R.font.iran_sans_x_medium)
        val boldSrc = fontSrc(R.font.iran_sans_x_bold)

        // The three faces share one family and differ only in font-weight, so weight 700 picks the
        // bold file and 500 the medium one; the last rule uses !important to override fonts the
        // page sets itself.
        return """
            @font-face {
              font-family: 'IranSansX';
              font-style: normal;
              font-weight: 400;
              src: $regularSrc;
            }
            @font-face {
              font-family: 'IranSansX';
              font-style: normal;
              font-weight: 500;
              src: $mediumSrc;
            }
            @font-face {
              font-family: 'IranSansX';
              font-style: normal;
              font-weight: 700;
              src: $boldSrc;
            }
            html, body, body * {
              font-family: 'IranSansX', sans-serif !important;
            }
        """.trimIndent()
    }

    /**
     * Inserts [styleBlock] after the opening head tag; without one, adds a head after the opening html tag,
     * and without that, prepends a head to [html].
     */
    private fun injectStyle(html: String, styleBlock: String): String {
        val headOpen = Pattern.compile("<head[^>]*>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val headMatch = headOpen.matcher(html)
        if (headMatch.find()) {
            val openTag = headMatch.group()
            // quoteReplacement keeps any $ or backslash in the style from being read as a group
            // reference; for example, <HEAD id=a> matches case-insensitively and becomes <HEAD
            // id=a><style>…
            return headOpen.matcher(html).replaceFirst(Matcher.quoteReplacement("$openTag$styleBlock"))
        }

        val htmlOpen = Pattern.compile("<html[^>]*>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val htmlMatch = htmlOpen.matcher(html)
        if (htmlMatch.find()) {
            val openTag = htmlMatch.group()
            return htmlOpen.matcher(html)
                .replaceFirst(Matcher.quoteReplacement("${openTag}<head>$styleBlock</head>"))
        }

        // With neither tag present, the head is simply placed before the content.
        return "<head>$styleBlock</head>$html"
    }

    fun appFontCss(context: Context): String {
        return cachedFontCss ?: buildAppFontCss(context).also { cachedFontCss = it }
    }

    /**
     * Wraps fragments as a minimal document; full HTML that starts with `<!DOCTYPE` / `<html` gets the style injected.
     */
    fun buildPageHtml(
        rawHtml: String,
        fontCss: String,
        bodyTextColor: String,
        horizontalPaddingPx: Int
    ): String {
        // Trimming lets leading whitespace before <!DOCTYPE or <html still count as a full
        // document, and the trimmed text is what both branches use.
        val trimmed = rawHtml.trim()
        val isFullDocument =
            trimmed.startsWith("<!DOCTYPE", ignoreCase = true) ||
                trimmed.startsWith("<html", ignoreCase = true)

        // bodyTextColor is inserted as written, so it must be a CSS color value such as #333333;
        // the padding applies to all four sides, so 16 gives 16px on each.
        val style = "<style>" + fontCss + """
            html, body {
              direction: rtl;
              text-align: justify;
              color: $bodyTextColor;
            }
            body {
              margin: 0;
              padding: ${horizontalPaddingPx}px;
              font-size: 14px;
              line-height: 1.7;
            }
            img { max-width: 100% !important; height: auto !important; }
            a { color: inherit; }
            table { max-width: 100%; }
        """.trimIndent() + "</style>"

        return if (isFullDocument) {
            injectStyle(trimmed, style)
        } else {
            """
            <!DOCTYPE html>
            <html dir="rtl" lang="fa">
            <head>
            <meta charset="utf-8"/>
            <meta name="viewport" content="width=device-width, initial-scale=1"/>
            $style
            </head>
            <body>$trimmed</body>
            </html>
            """.trimIndent()
        }
    }

    /**
     * Reports the scaled content height in pixels, at least 1, once the view has handled its pending layout.
     */
    fun measureContentHeight(webView: WebView, onHeightPx: (Int) -> Unit) {
        // contentHeight is in CSS pixels, so it is multiplied by scale: a height of 500 at scale
        // 2.5 reports 1250, and empty content reports 1 rather than 0.
        webView.post {
            val contentHeightPx =
                (webView.contentHeight * webView.scale).toInt().coerceAtLeast(1)
            onHeightPx(contentHeightPx)
        }
    }
}
