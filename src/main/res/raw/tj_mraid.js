// Placeholder for the MRAID bridge script that Tapjoy's ad views load; this app bundles no real one.
window.mraid = window.mraid || {
    getVersion: function () { return "2.0"; },
    getState: function () { return "default"; },
    close: function () { window.location = "mraid://close"; }
};
