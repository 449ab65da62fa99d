/*
 * The three transparency results a CanvasTransformation can report: unchanged, translucent or
 * opaque.
 */
package transform

enum class Transparency {
    UNCHANGED,

    TRANSLUCENT,

    OPAQUE,
}
