/*
 * Strategy base: subclasses define how move updates one ChikeiChara on a stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class ChikeiMover {
	public abstract void move(GraphicsInfo ginfo,Stage stage,ChikeiChara chikei);
}
