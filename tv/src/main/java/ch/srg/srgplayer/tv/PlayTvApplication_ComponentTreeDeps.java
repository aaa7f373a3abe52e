/*
 * An empty final class with no fields, methods or behaviour of its own.
 */
package ch.srg.srgplayer.tv;

public final class PlayTvApplication_ComponentTreeDeps {
}
