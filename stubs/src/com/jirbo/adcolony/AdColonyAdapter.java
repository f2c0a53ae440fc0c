package com.jirbo.adcolony;

// Stand-in for AdColony's mediation adapter: only its class names the request extras.
public final class AdColonyAdapter {
}
