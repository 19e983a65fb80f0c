/*
 * Callback receiving a rotation angle delta together with px and py.
 */
package com.normera.ai.wnppt.widget.photoview;

interface OnRotateListener {

    void onRotate(float deltaAngle, float px, float py);

}
