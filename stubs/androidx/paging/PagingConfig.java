// Stand-in for the edge type that ShapeAppearanceModel's edges hold (its library is served only as an AAR).
package androidx.paging;

public final class PagingConfig {
}
