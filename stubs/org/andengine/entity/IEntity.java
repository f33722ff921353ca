// Stand-in for the 2D engine's entity interface: the members the game and the modifiers use.
package org.andengine.entity;

public interface IEntity {

	float getX();

	float getY();

	void setX(float pX);

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	int getTag();

	void setTag(int pTag);

	boolean detachSelf();

	boolean isDisposed();

	void dispose();
}
