// Stand-in for the meeting SDK's Android library UI element marker: what an event task runs against.
package us.zoom.androidlib.data;

public interface IUIElement {
}
