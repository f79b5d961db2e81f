/*
 * Strategy base: subclasses define how shoot adds fire to a stage.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class Shooter {
	public abstract void shoot(GraphicsInfo ginfo,Stage stage);
}
