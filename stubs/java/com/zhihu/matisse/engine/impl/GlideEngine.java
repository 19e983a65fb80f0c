// Stand-in for Matisse (com.zhihu.matisse), which Maven Central does not serve.
package com.zhihu.matisse.engine.impl;

/** Thumbnail loader of Matisse's own grid; the system picker used by this stand-in draws its own. */
public class GlideEngine {
}
