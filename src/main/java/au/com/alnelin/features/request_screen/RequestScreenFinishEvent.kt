package au.com.alnelin.features.request_screen

/** Posted on the EventBus when the request screen closes, so the activity below can go on. */
class RequestScreenFinishEvent
