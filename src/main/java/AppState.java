/**
 * MyMidlet builds it and nothing else uses it yet.
 */
final class AppState
{
}
