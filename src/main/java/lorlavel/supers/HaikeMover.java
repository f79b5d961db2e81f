/*
 * Strategy base: subclasses define how move updates one HaikeChara on a stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class HaikeMover {
	public abstract void move(GraphicsInfo ginfo,Stage stage,HaikeChara haike);
}
