// Stand-in for cocos2d-android's node (CCNode), under the obfuscated name the game calls.
// No drawing: it keeps the tree, position, scale, visibility, actions and update callbacks.
package org.cocos2d.f;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.a.Action;

public class f {
    private f parent;
    private final ArrayList<f> children = new ArrayList<>();
    private final ArrayList<Action> actions = new ArrayList<>();
    private final ArrayList<org.cocos2d.a.h> updates = new ArrayList<>();
    private final org.cocos2d.j.c position = org.cocos2d.j.c.c(0, 0);
    private float anchorX = 0.5f, anchorY = 0.5f, scale = 1;
    float width, height;
    private boolean visible = true, running;
    private int tag;

    public static f node() {
        return new f();
    }

    public void addChild(f child) {
        addChild(child, 0);
    }

    /**
     * The z argument is ignored in this stub, which always appends the child last so that later
     * children are drawn and touched in front, unlike cocos2d-android, which keeps children
     * ordered by their z value.
     */
    public void addChild(f child, int z) {
        child.parent = this;
        children.add(child);
        if (running)
            child.onEnter();
    }

    public void removeFromParentAndCleanup(boolean cleanup) {
        if (parent != null)
            parent.children.remove(this);
        parent = null;
        if (cleanup) {
            actions.clear();
            updates.clear();
        }
        onExit();
    }

    public void onEnter() {
        running = true;
        for (f child : new ArrayList<>(children))
            child.onEnter();
    }

    public void onExit() {
        running = false;
        for (f child : new ArrayList<>(children))
            child.onExit();
    }

    public void setPosition(float x, float y) {
        position.a = x;
        position.b = y;
    }

    public org.cocos2d.j.c getPositionRef() {
        return position;
    }

    public void setAnchorPoint(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    public void setScale(float s) {
        scale = s;
    }

    public float getScale() {
        return scale;
    }

    /** Takes the other node's size as its own. */
    protected void sizeAs(f other) {
        width = other.width;
        height = other.height;
    }

    public void setVisible(boolean v) {
        visible = v;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTag(int t) {
        tag = t;
    }

    public int getTag() {
        return tag;
    }

    public void runAction(Action action) {
        action.start(this);
        actions.add(action);
    }

    public void stopAllActions() {
        actions.clear();
    }

    public void schedule(org.cocos2d.a.h callback) {
        updates.add(callback);
    }

    public void unschedule(org.cocos2d.a.h callback) {
        updates.remove(callback);
    }

    /** One frame: steps this node's actions and update callbacks, then its children's. */
    void tick(float dt) {
        for (Action action : new ArrayList<>(actions)) {
            if (!running || !actions.contains(action))
                continue;
            action.step(dt);
            if (action.isDone())
                actions.remove(action);
        }
        for (org.cocos2d.a.h callback : new ArrayList<>(updates))
            if (running && updates.contains(callback))
                callback.a(dt);
        for (f child : new ArrayList<>(children))
            if (running && child.parent == this)
                child.tick(dt);
    }

    /** Hands a touch to the visible children, front ones first; true once one takes it. */
    public boolean dispatchTouch(MotionEvent event) {
        if (!visible)
            return false;
        for (int i = children.size() - 1; i >= 0; i--)
            if (i < children.size() && children.get(i).dispatchTouch(event))
                return true;
        return false;
    }

    /** Whether a point of the game's space falls inside this node's box. */
    public boolean contains(org.cocos2d.j.c point) {
        float x = point.a, y = point.b;
        for (f n = parent; n != null; n = n.parent) {
            x -= n.position.a;
            y -= n.position.b;
        }
        float w = width * scale, h = height * scale;
        return org.cocos2d.j.d.a(org.cocos2d.j.d.a(position.a - w * anchorX,
                position.b - h * anchorY, w, h), org.cocos2d.j.c.c(x, y));
    }
}
