/*
 * Strategy base: subclasses define how move updates one ZakoChara on a stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class ZakoMover {
	public abstract void move(GraphicsInfo ginfo, Stage stage, ZakoChara zako);
}
