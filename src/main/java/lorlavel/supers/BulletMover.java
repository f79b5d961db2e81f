/*
 * Strategy base: subclasses define how move updates one bullet on a stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class BulletMover {
	public abstract void move(GraphicsInfo ginfo,Stage stage,BulletChara bullet);
}
