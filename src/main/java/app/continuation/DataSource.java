package app.continuation;

/**
 * The source of payment data that ServiceFactory wraps in a SourceService.
 */
public interface DataSource {
}
