// Stand-in for SVGAPlayer's proto ShapeEntity (com.opensource.svgaplayer.proto), not the real
// library: only the stroke style enums that the tree's switch map names.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    private ShapeEntity() {
    }

    public static final class ShapeStyle {
        private ShapeStyle() {
        }

        public enum LineCap {
            LineCap_BUTT, LineCap_ROUND, LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER, LineJoin_ROUND, LineJoin_BEVEL
        }
    }
}
